/*
 * Wraps a list of themes under "items", and @Valid validates every ThemeDto in it.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

data class ThemeListResponse(

    @field:Valid
    @get:JsonProperty(value = "items", required = true) val items: List<ThemeDto>
)
