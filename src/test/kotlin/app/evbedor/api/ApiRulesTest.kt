/*
 * Checks the rules the routes enforce before or while binding a request: id patterns and lengths,
 * numeric bounds, required and optional bodies, media types, literal route segments, enum wire
 * values and fixed JSON names. Validation of path and query parameters is seen through `refused`,
 * which returns "parameter Constraint" from the exception. Refusals given as an HTTP status are
 * seen through `refusedWith`. Both also require that Calls.last is still null, which proves no
 * handler was reached. Accepted edge values go through `send`, which requires status 200.
 */
package app.evbedor.api

import app.evbedor.api.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.springframework.http.HttpMethod
import org.springframework.http.HttpMethod.DELETE
import org.springframework.http.HttpMethod.GET
import org.springframework.http.HttpMethod.PATCH
import org.springframework.http.HttpMethod.POST
import org.springframework.http.MediaType
import org.springframework.http.MediaType.APPLICATION_PDF
import org.springframework.test.web.servlet.result.MockMvcResultMatchers.content
import org.springframework.test.web.servlet.result.MockMvcResultMatchers.status
import tools.jackson.core.JacksonException
import tools.jackson.databind.JsonNode
import java.util.UUID

/** The rules the jobs rest on: ids, numbers, bodies, media types, routing, enums and JSON names. */
class ApiRulesTest : MvcTest() {

    /** Sends a request that Spring MVC answers with [status] before any handler runs. */
    fun refusedWith(status: Int, method: HttpMethod, url: String, body: String? = null, type: MediaType = V1, accept: MediaType = V1) {
        // `perform` has already reset Calls.last, so a null here proves the status came from
        // Spring MVC and not from a handler.
        perform(method, url, body, type, accept).andExpect(status().`is`(status))
        assertNull(Calls.last)
    }

    @Test
    fun `each id kind keeps the slug pattern and its length bounds`() {
        // Each entry gives the parameter name, a URL with a %s slot for the id, and the shortest
        // and longest accepted lengths. All ids are built from "a", so the pattern always holds
        // and only the length can fail.
        val kinds = listOf(
            listOf("tenantId", "/tenants/%s", 3, 63),
            listOf("consumerId", "/tenants/acme/consumers/%s", 3, 63),
            listOf("catalogId", "/tenants/acme/catalogs/%s/fonts", 3, 50),
            listOf("templateId", "/tenants/acme/catalogs/main/templates/%s", 3, 50),
            listOf("variantId", "/tenants/acme/templates/invoice/variants/%s/versions", 3, 50),
            listOf("stencilId", "/tenants/acme/catalogs/main/stencils/%s", 3, 50),
            listOf("environmentId", "/tenants/acme/environments/%s", 3, 30),
            listOf("themeId", "/tenants/acme/catalogs/main/themes/%s", 3, 20),
            listOf("attributeKey", "/tenants/acme/catalogs/main/attributes/%s", 1, 50),
            listOf("fontSlug", "/tenants/acme/catalogs/main/fonts/%s", 2, 64),
        )
        // Destructuring a List<Any> gives untyped components, hence the casts below.
        for ((name, url, min, max) in kinds) {
            val path = url as String
            send(GET, path.format("a".repeat(min as Int)))
            send(GET, path.format("a".repeat(max as Int)))
            // For tenantId: 3 and 63 letters pass, 64 is refused with "tenantId Size", and the
            // check below refuses 2.
            assertEquals("$name Size", refused(GET, path.format("a".repeat(max + 1))))
            // For attributeKey, with a minimum of 1, the shorter id would be empty, which cannot
            // be sent as a path segment. The check is skipped for it.
            if (min > 1) assertEquals("$name Size", refused(GET, path.format("a".repeat(min - 1))))
        }
        send(GET, "/tenants/acme-prod-2")
        // Each id has 4 or 5 characters, inside the 3 to 63 bounds, so the only violation is the
        // pattern: uppercase, a leading digit, a trailing or leading hyphen, and a doubled hyphen.
        for (id in listOf("Acme", "1acme", "acme-", "-acme", "a--b")) assertEquals("tenantId Pattern", refused(GET, "/tenants/$id"))
        // Query parameters are validated like path variables. The templateId filter follows the
        // lowercase slug pattern, and correlationId is refused at 256 characters.
        assertEquals("templateId Pattern", refused(GET, "/tenants/acme/documents?templateId=Invoice"))
        assertEquals("correlationId Size", refused(GET, "/tenants/acme/documents?correlationId=" + "c".repeat(256)))
    }

    @Test
    fun `paging and numeric path values are bounded`() {
        // Paging is bounded for each list route: a page below 0, a size below 1, or a size above
        // 100 are all refused.
        assertEquals("page Min", refused(GET, "/tenants?page=-1"))
        assertEquals("size Min", refused(GET, "/tenants/acme/consumers?size=0"))
        assertEquals("size Max", refused(GET, "/tenants/acme/documents/jobs?size=101"))
        // Size 100 is the largest accepted value. With no filters, listDocuments records null for
        // templateId and correlationId.
        assertEquals(listOf("listDocuments", "acme", null, null, 0, 100), send(GET, "/tenants/acme/documents?page=0&size=100"))
        val versions = "/tenants/acme/templates/invoice/variants/default/versions"
        // Version numbers must be from 1 to 200. The same bound holds on stencil version paths and
        // on the archive route.
        assertEquals("versionId Min", refused(GET, "$versions/0"))
        assertEquals("versionId Max", refused(POST, "$versions/201/archive"))
        assertEquals("versionId Max", refused(GET, "/tenants/acme/catalogs/main/stencils/header/versions/201"))
        send(GET, "$versions/1")
        send(GET, "$versions/200")
        // A value that cannot convert to the parameter's type is refused with 400, before
        // validation runs, so `refusedWith` is used, not `refused`.
        refusedWith(400, GET, "$versions/latest")
        refusedWith(400, GET, "/tenants/acme/documents/jobs/not-a-uuid")
        // "12345" is not a UUID, so the DELETE is refused at conversion like the GET above.
        refusedWith(400, DELETE, "/tenants/acme/documents/12345")
    }

    @Test
    fun `optional bodies arrive as null and required ones are enforced`() {
        // Each of these routes accepts a missing body and passes null for it, not an empty object.
        assertEquals(listOf("ping", null), send(POST, "/ping"))
        assertEquals(listOf("rejectConsumer", "acme", "billing", null), send(POST, "/tenants/acme/consumers/billing/reject"))
        assertEquals(listOf("createStencilVersion", "acme", "main", "header", null), send(POST, "/tenants/acme/catalogs/main/stencils/header/versions"))
        assertEquals(listOf("collectGenerationResults", "acme", "gzip", null), send(POST, "/tenants/acme/generation/collect"))
        // An empty body where one is required, a missing required field and a body failing its own
        // constraints are all refused with 400. These come back as a status, unlike parameter
        // validation.
        refusedWith(400, POST, "/tenants", "")
        refusedWith(400, POST, "/tenants", """{"id":"acme"}""")
        refusedWith(400, POST, "/tenants", """{"id":"Acme","name":"Acme"}""")
        refusedWith(400, PATCH, "/tenants/acme", """{"name":""}""")
        val batch = "/tenants/acme/documents/generate/batch"
        // A batch must hold at least one item, and each item's versionId has the same 200 limit as
        // the version paths.
        refusedWith(400, POST, batch, """{"items":[]}""")
        refusedWith(400, POST, batch, """{"items":[{"catalogId":"main","templateId":"invoice","data":{},"versionId":201}]}""")
        // A ping name of 256 characters is refused, even though the ping body itself is optional.
        refusedWith(400, POST, "/ping", """{"name":"${"n".repeat(256)}"}""")
    }

    @Test
    fun `bodies and answers keep to the vendor media type`() {
        // A body must be sent as V1, so plain JSON gets 415. Asking for an answer only in plain
        // JSON gets 406.
        refusedWith(415, POST, "/tenants", """{"id":"acme","name":"Acme"}""", type = MediaType.APPLICATION_JSON)
        refusedWith(406, GET, "/tenants/acme", accept = MediaType.APPLICATION_JSON)
        val document = "/tenants/acme/documents/${UUID(0, 1)}"
        // The document and preview routes can answer as PDF or as V1, following Accept. Any other
        // type, such as HTML, gets 406.
        perform(GET, document, accept = APPLICATION_PDF).andExpect(content().contentType(APPLICATION_PDF))
        perform(GET, document, accept = V1).andExpect(content().contentType(V1))
        val preview = """{"catalogId":"main","templateId":"invoice","data":{}}"""
        perform(POST, "/tenants/acme/documents/preview", preview, accept = APPLICATION_PDF).andExpect(content().contentType(APPLICATION_PDF))
        perform(POST, "/tenants/acme/documents/preview", preview, accept = V1).andExpect(content().contentType(V1))
        refusedWith(406, POST, "/tenants/acme/documents/preview", preview, accept = MediaType.TEXT_HTML)
    }

    @Test
    fun `literal paths win over path variables`() {
        // "jobs" matches its own route, not the document-id route, and listGenerationJobs records
        // null status with default paging.
        assertEquals(listOf("listGenerationJobs", "acme", null, 0, 20), send(GET, "/tenants/acme/documents/jobs"))
        // An empty requestedPermissions object binds to a default ConsumerPermissions.
        val register = """{"id":"billing","name":"Billing","publicKey":"key","requestedPermissions":{}}"""
        assertEquals(listOf("registerConsumer", "acme", RegisterConsumerRequest("billing", "Billing", "key", ConsumerPermissions())),
            send(POST, "/tenants/acme/consumers/register", register))
        // No literal GET route exists for "register", so the GET treats it as a consumer id.
        assertEquals(listOf("getConsumer", "acme", "register"), send(GET, "/tenants/acme/consumers/register"))
    }

    @Test
    fun `lowercase enums take exactly their lowercase wire values`() {
        val url = "/tenants/acme/consumers/billing"
        val update = UpdateConsumerRequest(status = UpdateConsumerRequest.Status.INACTIVE,
            grantedPermissions = ConsumerPermissions(templates = ConsumerPermissions.Templates.PUBLISH, consumers = ConsumerPermissions.Consumers.MANAGE))
        // Index 3 is the body, after the method name, tenant id and consumer id.
        assertEquals(update, send(PATCH, url, """{"status":"inactive","grantedPermissions":{"templates":"publish","consumers":"manage"}}""")!![3])
        // The uppercase name, an unknown value, an unknown consumers level and an unknown
        // permission entry are each refused with 400.
        refusedWith(400, PATCH, url, """{"status":"INACTIVE"}""")
        refusedWith(400, PATCH, url, """{"status":"expired"}""")
        refusedWith(400, PATCH, url, """{"grantedPermissions":{"consumers":"write"}}""")
        refusedWith(400, PATCH, url, """{"grantedPermissions":{"themes":"publish"}}""")
        // Serializing the enum on its own gives the quoted wire value, not the constant name.
        assertEquals(""""self-signed-jwt"""", json.writeValueAsString(ConsumerDto.AuthMethod.SELF_SIGNED_JWT))
    }

    @Test
    fun `uppercase enums take exactly their uppercase wire values`() {
        val job = """{"requestId":"${UUID(0, 1)}","status":"CANCELLED","jobType":"BATCH","totalCount":2,"createdAt":"2026-01-02T03:04:05Z"}"""
        // These enums belong to the answer model, so they are checked through the JsonMapper
        // directly. A bad value therefore shows up as a JacksonException, not as a status.
        val read = json.readValue(job, GenerationJobResponse::class.java)
        assertEquals(GenerationJobResponse(UUID(0, 1), GenerationJobResponse.Status.CANCELLED, GenerationJobResponse.JobType.BATCH, 2, T0), read)
        // Writing back what was read gives the same tree, so the uppercase values round-trip
        // unchanged.
        assertEquals(json.readTree(job), json.valueToTree<JsonNode>(read))
        assertThrows<JacksonException> { json.readValue(job.replace("CANCELLED", "cancelled"), GenerationJobResponse::class.java) }
        assertThrows<JacksonException> { json.readValue(job.replace("BATCH", "MULTI"), GenerationJobResponse::class.java) }
    }

    @Test
    fun `mixed-case enums take exactly their wire values`() {
        val url = "/tenants/acme/catalogs/main/themes"
        // The margins object sets only top, so the expected MarginsDto(top = 10) relies on the
        // other margins keeping their defaults.
        fun body(format: String) = """{"id":"dark","name":"Dark","pageSettings":{"format":"$format","orientation":"landscape","margins":{"top":10}}}"""
        val theme = send(POST, url, body("Letter"))!![3] as CreateThemeRequest
        assertEquals(PageSettingsDto(PageSettingsDto.Format.LETTER, PageSettingsDto.Orientation.LANDSCAPE, MarginsDto(top = 10)), theme.pageSettings)
        // Only "Letter" is accepted. Both the all-uppercase and the all-lowercase spellings are
        // refused.
        refusedWith(400, POST, url, body("LETTER"))
        refusedWith(400, POST, url, body("letter"))
        assertEquals(""""Custom"""", json.writeValueAsString(PageSettingsDto.Format.CUSTOM))
    }

    @Test
    fun `modelVersion is the integer 1`() {
        val url = "/tenants/acme/catalogs/main/stencils"
        // The stencil content is a minimal document: one root node with no slots and an inherited
        // theme, so modelVersion is the only thing that varies.
        fun body(version: Int) = """{"id":"header","name":"Header","content":{"modelVersion":$version,"root":"r",""" +
            """"nodes":{"r":{"id":"r","type":"root","slots":[]}},"slots":{},"themeRef":{"type":"inherit"}}}"""
        val content = (send(POST, url, body(1))!![3] as CreateStencilRequest).content!!
        assertEquals(TemplateDocumentDto.ModelVersion._1, content.modelVersion)
        // The node text is 1 with no quotes, so the enum constant _1 is written as a JSON number,
        // not a string.
        assertEquals("1", json.valueToTree<JsonNode>(content)["modelVersion"].toString())
        refusedWith(400, POST, url, body(2))
    }

    @Test
    fun `size, entries and isDefault keep their JSON names`() {
        // The page holds 21 elements in pages of 20, which makes 2 pages, with page 1 as the
        // second page.
        val page = TenantListResponse(listOf(), 1, 20, 21, 2)
        val pageJson = json.valueToTree<JsonNode>(page)
        assertEquals(20, pageJson["size"].asInt())
        // The Kotlin property name propertySize must not leak into the JSON. Reading the tree back
        // must restore it from "size".
        assertFalse(pageJson.has("propertySize"))
        assertEquals(page, json.treeToValue(pageJson, TenantListResponse::class.java))

        val codeList = json.readValue("""{"slug":"colors","displayName":"Colors","sourceType":"INLINE","entries":[{"code":"r","label":"Red"}]}""",
            CreateCodeListRequest::class.java)
        // The JSON "entries" array binds to propertyEntries and is written back under "entries".
        assertEquals(listOf(CodeListEntryDto("r", "Red")), codeList.propertyEntries)
        assertTrue(json.valueToTree<JsonNode>(codeList).has("entries"))

        val variant = VariantSummaryDto("default", mapOf(), isDefault = true, hasDraft = false, publishedVersions = listOf(1))
        val variantJson = json.valueToTree<JsonNode>(variant)
        assertTrue(variantJson["isDefault"].asBoolean())
        // With Jackson's bean naming, an isDefault getter could be written as "default". The model
        // keeps "isDefault" both ways.
        assertFalse(variantJson.has("default"))
        assertEquals(variant, json.treeToValue(variantJson, VariantSummaryDto::class.java))
    }
}
