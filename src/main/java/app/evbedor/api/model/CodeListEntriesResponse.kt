/*
 * Wraps a list of code list entries; @Valid cascades validation into each entry.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

data class CodeListEntriesResponse(

    @field:Valid
    @get:JsonProperty("items", required = true) val items: kotlin.collections.List<CodeListEntryDto>
) {

}
