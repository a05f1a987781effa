/*
 * Carries an optional stencil name, description and tags. The tags list may hold at most 20 items,
 * and each limit applies only when its field is non-null.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Size

data class UpdateStencilRequest(

    @get:Size(min = 1, max = 255)
    @get:JsonProperty("name")
    val name: String? = null,

    @get:Size(max = 1000)
    @get:JsonProperty("description")
    val description: String? = null,

    @get:Size(max = 20)
    @get:JsonProperty("tags")
    val tags: List<String>? = null

)
