/*
 * Keeps the per-language constants as compile-time values in companion objects of nested
 * interfaces, so callers write Texts.ES.ACTIVITIES_URL. Each language block has an activities
 * link, a site root link and a city name, and Default holds search terms.
 */
package com.braririo.app.commons.string_utils

interface Texts {
    interface EN {
        companion object {
            const val ACTIVITIES_URL = "https://www.introducingbali.com/activities"
            const val GUIDE_URL = "https://www.introducingbali.com"

            /**
             * Every language block sets the same CITY_NAME, so getCityName returns one value
             * whatever language is passed.
             */
            const val CITY_NAME = "bali"
        }
    }

    interface ES {
        companion object {
            const val ACTIVITIES_URL = "https://www.disfrutabali.com/actividades"
            const val GUIDE_URL = "https://www.disfrutabali.com"

            const val CITY_NAME = "bali"
        }
    }

    interface FR {
        companion object {
            const val ACTIVITIES_URL = "https://www.visitonsbali.com/activites"
            const val GUIDE_URL = "https://www.visitonsbali.com"

            const val CITY_NAME = "bali"
        }
    }

    interface IT {
        companion object {
            const val ACTIVITIES_URL = "https://www.scopribali.com/attivita"
            const val GUIDE_URL = "https://www.scopribali.com"

            const val CITY_NAME = "bali"
        }
    }

    interface PT {
        companion object {
            const val ACTIVITIES_URL = "https://www.tudosobrebali.com/atividades"
            const val GUIDE_URL = "https://www.tudosobrebali.com"

            const val CITY_NAME = "bali"
        }
    }

    /**
     * Not keyed by language; CityTexts reads these for its default city and country search
     * properties.
     */
    interface Default {
        companion object {
            const val CITY_NAME_SEARCH = "bali"
            const val COUNTRY_NAME_SEARCH = "indonesia"
        }
    }
}
