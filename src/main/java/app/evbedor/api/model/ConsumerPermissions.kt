/*
 * Models a consumer's access rights as nine independent permission fields, one per resource area,
 * each typed by its own small enum. Jackson writes each field under its lowercase key through the
 * annotated getters, and each constant as its string through @JsonValue. Reading goes back through
 * each enum's @JsonCreator forValue, which maps a JSON string to a constant or rejects it.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

/**
 * Each field is nullable, so an explicit null is kept as null rather than becoming NONE; the NONE
 * defaults only fill arguments left out of a constructor call. Being a data class, equality and
 * copy() cover all nine fields.
 */
data class ConsumerPermissions(

    @get:JsonProperty("templates")
    val templates: Templates? = Templates.NONE,

    @get:JsonProperty("variants")
    val variants: Variants? = Variants.NONE,

    @get:JsonProperty("versions")
    val versions: Versions? = Versions.NONE,

    @get:JsonProperty("themes")
    val themes: Themes? = Themes.NONE,

    @get:JsonProperty("environments")
    val environments: Environments? = Environments.NONE,

    @get:JsonProperty("stencils")
    val stencils: Stencils? = Stencils.NONE,

    @get:JsonProperty("catalogs")
    val catalogs: Catalogs? = Catalogs.NONE,

    @get:JsonProperty("generation")
    val generation: Generation? = Generation.NONE,

    @get:JsonProperty("consumers")
    val consumers: Consumers? = Consumers.NONE
) {

    /**
     * Permission level for catalogs
     */
    enum class Catalogs(@get:JsonValue val value: String) {
        /**
         * The string in parentheses, not the constant name, is what appears in JSON, so renaming a
         * constant keeps the wire format while editing the string changes it.
         */
        NONE("none"),
        READ("read"),
        WRITE("write");
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): Catalogs = entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ConsumerPermissions'")
        }
    }

    /**
     * Permission level for consumers
     */
    enum class Consumers(@get:JsonValue val value: String) {
        NONE("none"),
        READ("read"),
        /**
         * Consumers has MANAGE where the other areas have WRITE, so code comparing levels across
         * areas cannot assume one shared set of constants.
         */
        MANAGE("manage");
        companion object {
            /**
             * Matching is exact and case-sensitive: "manage" returns MANAGE, while "Manage" or
             * "write" matches no entry and throws IllegalArgumentException, so reading the JSON
             * fails instead of yielding null.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): Consumers = entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ConsumerPermissions'")
        }
    }

    /**
     * Permission level for environments
     */
    enum class Environments(@get:JsonValue val value: String) {
        NONE("none"),
        READ("read"),
        WRITE("write");
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): Environments = entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ConsumerPermissions'")
        }
    }

    /**
     * Permission level for generation operations
     */
    enum class Generation(@get:JsonValue val value: String) {
        NONE("none"),
        READ("read"),
        WRITE("write");
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): Generation = entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ConsumerPermissions'")
        }
    }

    /**
     * Permission level for stencils
     */
    enum class Stencils(@get:JsonValue val value: String) {
        NONE("none"),
        READ("read"),
        WRITE("write");
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): Stencils = entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ConsumerPermissions'")
        }
    }

    /**
     * Permission level for templates
     */
    enum class Templates(@get:JsonValue val value: String) {
        NONE("none"),
        READ("read"),
        WRITE("write"),
        /**
         * PUBLISH exists only in Templates; "publish" sent for any other field is rejected by that
         * field's forValue.
         */
        PUBLISH("publish");
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): Templates = entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ConsumerPermissions'")
        }
    }

    /**
     * Permission level for themes
     */
    enum class Themes(@get:JsonValue val value: String) {
        NONE("none"),
        READ("read"),
        WRITE("write");
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): Themes = entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ConsumerPermissions'")
        }
    }

    /**
     * Permission level for variants
     */
    enum class Variants(@get:JsonValue val value: String) {
        NONE("none"),
        READ("read"),
        WRITE("write");
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): Variants = entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ConsumerPermissions'")
        }
    }

    /**
     * Permission level for versions
     */
    enum class Versions(@get:JsonValue val value: String) {
        NONE("none"),
        READ("read"),
        WRITE("write");
        companion object {
            /**
             * forValue scans entries in declaration order, but each value string is unique within
             * its enum, so the order never changes the result.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): Versions = entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ConsumerPermissions'")
        }
    }
}
