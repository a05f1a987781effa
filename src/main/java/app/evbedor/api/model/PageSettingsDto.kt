package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import jakarta.validation.Valid
import kotlin.jvm.JvmStatic

/**
 * Page dimensions, margins, and background color.
 *
 * @param format Page format (e.g., A4, Letter).
 * @param orientation Page orientation.
 * @param backgroundColor Background color of the page.
 */
data class PageSettingsDto(

    @get:JsonProperty("format") val format: PageSettingsDto.Format? = null,

    @get:JsonProperty("orientation") val orientation: PageSettingsDto.Orientation? = null,

    @field:Valid
    @get:JsonProperty("margins") val margins: MarginsDto? = null,

    @get:JsonProperty("backgroundColor") val backgroundColor: kotlin.String? = null,

    ) {

    /**
     * Page format (e.g., A4, Letter).
     *
     * Values: A4,LETTER,CUSTOM
     */
    enum class Format(@get:JsonValue val value: kotlin.String) {

        /**
         * Wire values are mixed case: "A4" and "Letter" must be sent exactly as written, so
         * "letter" or "LETTER" fails to parse.
         */
        A4("A4"),
        LETTER("Letter"),
        CUSTOM("Custom");

        companion object {
            /**
             * Lookup is an exact string comparison against value. An unknown format throws
             * IllegalArgumentException and rejects the body, while an absent format stays null.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): Format = values().firstOrNull { it -> it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'PageSettingsDto'")
        }
    }

    /**
     * Page orientation.
     *
     * Values: PORTRAIT,LANDSCAPE
     */
    enum class Orientation(@get:JsonValue val value: kotlin.String) {

        PORTRAIT("portrait"),
        LANDSCAPE("landscape");

        companion object {
            /**
             * As with Format, only exactly "portrait" or "landscape" is accepted.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): Orientation = values().firstOrNull { it -> it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'PageSettingsDto'")
        }
    }

}
