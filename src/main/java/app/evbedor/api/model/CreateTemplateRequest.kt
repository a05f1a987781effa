/*
 * Request body for creating a template, with a slug-style id, a display name and an optional
 * free-form JSON schema.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

import tools.jackson.databind.node.ObjectNode

/**
 * The id needs 3 to 50 characters, must start with a lowercase letter, and may use hyphens only
 * singly between letter-digit groups: "invoice-v2" passes, "2-invoice" and "a--b" fail.
 */
data class CreateTemplateRequest(
    @get:Size(min=3, max=50)
    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:JsonProperty("id", required=true) val id: String,

    @get:Size(min=1, max=255)
    @get:JsonProperty("name", required=true) val name: String,

    @field:Valid
    @get:JsonProperty("schema") val schema: ObjectNode? = null,
)
