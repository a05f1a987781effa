/*
 * One code with its label; sortOrder and hidden default to 0 and false only when omitted; a passed
 * null stays null.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CodeListEntryDto(

    @get:JsonProperty("code", required = true) val code: kotlin.String,

    @get:JsonProperty("label", required = true) val label: kotlin.String,

    @get:JsonProperty("sortOrder") val sortOrder: kotlin.Int? = 0,

    @get:JsonProperty("hidden") val hidden: kotlin.Boolean? = false
) {

}
