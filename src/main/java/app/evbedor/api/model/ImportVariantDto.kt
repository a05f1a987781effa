/*
 * A variant inside an imported template: its id follows the same lowercase hyphenated pattern and
 * 3–50 length as a template slug.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * When isDefault is omitted it is false. Title, attributes and templateModel are optional, and
 * templateModel is validated only when it is present.
 */
data class ImportVariantDto(
    @get:JsonProperty("id", required = true)
    @get:Pattern(regexp = """^[a-z][a-z0-9]*(-[a-z0-9]+)*$""")
    @get:Size(min = 3, max = 50)
    val id: String,

    @get:JsonProperty("title")
    val title: String? = null,

    @get:JsonProperty("attributes")
    val attributes: Map<String, String>? = null,

    @get:JsonProperty("isDefault")
    val isDefault: Boolean? = false,

    @field:Valid
    @get:JsonProperty("templateModel")
    val templateModel: TemplateDocumentDto? = null,
)
