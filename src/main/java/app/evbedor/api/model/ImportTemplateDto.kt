/*
 * Request model for one template in an import: Jackson binds the JSON properties through the
 * constructor, Bean Validation checks the getter constraints, and @Valid cascades into the nested
 * template model, the variants and the data examples.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size
import tools.jackson.databind.node.ObjectNode

/**
 * The slug must start with a lowercase letter and may have hyphen-separated lowercase alphanumeric
 * groups, so "invoice-v2" passes but "Invoice" and "a--b" fail. The version needs three
 * dot-separated digit groups, such as "1.0.0", and the variants list needs at least one entry.
 */
data class ImportTemplateDto(
    @get:JsonProperty("slug", required = true)
    @get:Pattern(regexp = """^[a-z][a-z0-9]*(-[a-z0-9]+)*$""")
    @get:Size(min = 3, max = 50)
    val slug: String,

    @get:JsonProperty("name", required = true)
    @get:Size(min = 1, max = 255)
    val name: String,

    @get:JsonProperty("version", required = true)
    @get:Pattern(regexp = """^\d+\.\d+\.\d+$""")
    val version: String,

    @field:Valid
    @get:JsonProperty("templateModel", required = true)
    val templateModel: TemplateDocumentDto,

    @field:Valid
    @get:JsonProperty("variants", required = true)
    @get:Size(min = 1)
    val variants: List<ImportVariantDto>,

    @field:Valid
    @get:JsonProperty("dataModel")
    val dataModel: ObjectNode? = null,

    @field:Valid
    @get:JsonProperty("dataExamples")
    val dataExamples: List<DataExampleDto>? = null,

    @get:JsonProperty("publishTo")
    val publishTo: List<String>? = null,
)
