/*
 * Maps one catalog attribute to and from JSON. Jackson names come from the getter annotations, and
 * bean validation checks the getter constraints: key, tenantId and catalog must be lowercase
 * hyphen-separated words. Nullable fields default to null, so JSON may omit them. CatalogType is
 * written as its value string and read back through forValue.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * A key/value attribute scoped to a catalog. Allowed values are static or bound to a named code list.
 */
data class AttributeDto(

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 1, max = 50)
    @get:JsonProperty(value = "key", required = true) val key: kotlin.String,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 63)
    @get:JsonProperty(value = "tenantId", required = true) val tenantId: kotlin.String,

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:JsonProperty(value = "catalog", required = true) val catalog: kotlin.String,

    @get:JsonProperty(value = "displayName", required = true) val displayName: kotlin.String,

    @get:JsonProperty(value = "allowedValues", required = true) val allowedValues: kotlin.collections.List<kotlin.String>,

    @get:JsonProperty(value = "catalogType", required = true) val catalogType: AttributeDto.CatalogType,

    @get:JsonProperty(value = "readOnly", required = true) val readOnly: kotlin.Boolean,

    @get:JsonProperty(value = "createdAt", required = true) val createdAt: java.time.OffsetDateTime,

    @get:JsonProperty(value = "lastModified", required = true) val lastModified: java.time.OffsetDateTime,

    @get:JsonProperty(value = "description") val description: kotlin.String? = null,

    @field:Valid
    @get:JsonProperty(value = "codeListBinding") val codeListBinding: AttributeDtoCodeListBinding? = null
) {

    /**
     * Values [AUTHORED | SUBSCRIBED] 
     */
    enum class CatalogType(@get:JsonValue val value: kotlin.String) {

        /**
         * Each value string equals the constant name, so the JSON text is exactly AUTHORED or
         * SUBSCRIBED.
         */
        AUTHORED("AUTHORED"),
        SUBSCRIBED("SUBSCRIBED");

        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): CatalogType = values().firstOrNull{it -> it.value == value}
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'AttributeDto'")
        }
    }

}
