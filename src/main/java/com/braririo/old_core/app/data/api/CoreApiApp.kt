/*
 * Empty interface in the API package; it declares no members to implement.
 */
package com.braririo.old_core.app.data.api

interface CoreApiApp
