/*
 * Checks that each API route reaches the controller method it belongs to, with the arguments the
 * request carries. Each test sends a request through the MockMvc helpers inherited from MvcTest
 * and compares the recorded call in Calls.last with the expected list. That list holds the method
 * name first, then the path variables, query parameters and body, in order. The `send` helper also
 * requires status 200, and `perform` resets Calls.last first, so each assertion sees only its own
 * request. The last tests use ApiUtil and the JsonMapper directly, with no request, to check
 * example responses and the JSON form of the models.
 */
package app.evbedor.api

import app.evbedor.api.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.springframework.http.HttpMethod.DELETE
import org.springframework.http.HttpMethod.GET
import org.springframework.http.HttpMethod.PATCH
import org.springframework.http.HttpMethod.POST
import org.springframework.http.HttpMethod.PUT
import org.springframework.http.MediaType
import org.springframework.mock.web.MockHttpServletRequest
import org.springframework.mock.web.MockHttpServletResponse
import org.springframework.mock.web.MockMultipartFile
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart
import org.springframework.test.web.servlet.result.MockMvcResultMatchers.content
import org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath
import org.springframework.test.web.servlet.result.MockMvcResultMatchers.status
import org.springframework.web.context.request.ServletWebRequest
import java.util.UUID

/** One test a job: each route reaches its method with the arguments the request carries. */
class ApiJobsTest : MvcTest() {

    /**
     * A ping with no body must still answer UP and record a null body. With a body, the JSON name
     * field is bound into a PingRequest.
     */
    @Test
    fun `system ping takes an optional body`() {
        perform(POST, "/ping").andExpect(status().isOk).andExpect(jsonPath("$.status").value("UP"))
        assertEquals(listOf("ping", null), Calls.last)
        assertEquals(listOf("ping", PingRequest(name = "node-a")), send(POST, "/ping", """{"name":"node-a"}"""))
    }

    @Test
    fun `tenants are created, read, listed, updated and deleted`() {
        // The create call answers in the vendor media type V1 with the tenant JSON. content().json
        // compares leniently, so extra fields in the answer would still pass.
        perform(POST, "/tenants", """{"id":"acme","name":"Acme"}""")
            .andExpect(content().contentType(V1))
            .andExpect(content().json("""{"id":"acme","name":"Acme","createdAt":"2026-01-02T03:04:05Z"}"""))
        assertEquals(listOf("createTenant", CreateTenantRequest("acme", "Acme")), Calls.last)
        assertEquals(listOf("getTenant", "acme"), send(GET, "/tenants/acme"))
        // With no query parameters, listTenants gets q null, page 0 and size 20. The size also
        // comes back in the JSON field "size", not "propertySize".
        perform(GET, "/tenants").andExpect(jsonPath("$.size").value(20))
        assertEquals(listOf("listTenants", null, 0, 20), Calls.last)
        // Explicit query values pass straight through: q "ac", page 2 and size 5 appear in that
        // order after the method name.
        assertEquals(listOf("listTenants", "ac", 2, 5), send(GET, "/tenants?q=ac&page=2&size=5"))
        assertEquals(listOf("updateTenant", "acme", UpdateTenantRequest("Acme Corp")), send(PATCH, "/tenants/acme", """{"name":"Acme Corp"}"""))
        assertEquals(listOf("deleteTenant", "acme"), send(DELETE, "/tenants/acme"))
    }

    @Test
    fun `environments are created, read, listed, updated and deleted`() {
        // Environment routes nest under a tenant, so the tenant id "acme" comes before the
        // environment id in every recorded call.
        val base = "/tenants/acme/environments"
        perform(POST, base, """{"id":"prod","name":"Production"}""").andExpect(jsonPath("$.id").value("prod"))
        assertEquals(listOf("createEnvironment", "acme", CreateEnvironmentRequest("prod", "Production")), Calls.last)
        assertEquals(listOf("getEnvironment", "acme", "prod"), send(GET, "$base/prod"))
        assertEquals(listOf("listEnvironments", "acme"), send(GET, base))
        assertEquals(listOf("updateEnvironment", "acme", "prod", UpdateEnvironmentRequest("Live")), send(PATCH, "$base/prod", """{"name":"Live"}"""))
        assertEquals(listOf("deleteEnvironment", "acme", "prod"), send(DELETE, "$base/prod"))
    }

    @Test
    fun `catalogs are imported from a multipart upload, listed and previewed`() {
        // The upload is built by hand because `perform` can only send a text body, not a multipart
        // file part. The part must be named "file".
        val file = MockMultipartFile("file", "catalog.zip", null, "zip".toByteArray())
        mvc.perform(multipart("/tenants/acme/catalogs/import").file(file).accept(V1)).andExpect(status().isOk)
        // The recorded call holds the upload's content as the text "zip". Without the catalogType
        // and authoredMode form parameters, both arrive as null.
        assertEquals(listOf("importCatalog", "acme", "zip", null, null), Calls.last)
        mvc.perform(multipart("/tenants/acme/catalogs/import").file(file).param("catalogType", "SUBSCRIBED").param("authoredMode", "copy").accept(V1))
            .andExpect(status().isOk)
        // Form parameters sent next to the file arrive as the fourth and fifth arguments, as
        // given: "SUBSCRIBED" and "copy".
        assertEquals(listOf("importCatalog", "acme", "zip", "SUBSCRIBED", "copy"), Calls.last)
        assertEquals(listOf("listCatalogs", "acme"), send(GET, "/tenants/acme/catalogs"))
        assertEquals(listOf("previewCatalogUpgrade", "acme", "main"), send(GET, "/tenants/acme/catalogs/main/upgrade-preview"))
    }

    @Test
    fun `attributes are created, read, listed, updated and deleted`() {
        // Attribute routes carry three ids in order: tenant, catalog, then the attribute key.
        val base = "/tenants/acme/catalogs/main/attributes"
        assertEquals(listOf("createAttribute", "acme", "main", CreateAttributeRequest("color", "Color", allowedValues = listOf("red"))),
            send(POST, base, """{"key":"color","displayName":"Color","allowedValues":["red"]}"""))
        assertEquals(listOf("getAttribute", "acme", "main", "color"), send(GET, "$base/color"))
        assertEquals(listOf("listAttributes", "acme", "main"), send(GET, base))
        // A PATCH body with only a nested codeListBinding object binds to an
        // UpdateAttributeRequest whose other fields keep their defaults.
        assertEquals(listOf("updateAttribute", "acme", "main", "color", UpdateAttributeRequest(codeListBinding = UpdateAttributeRequestCodeListBinding("main", "colors"))),
            send(PATCH, "$base/color", """{"codeListBinding":{"catalog":"main","slug":"colors"}}"""))
        assertEquals(listOf("deleteAttribute", "acme", "main", "color"), send(DELETE, "$base/color"))
    }

    @Test
    fun `themes are created, read, listed, updated and deleted`() {
        val base = "/tenants/acme/catalogs/main/themes"
        // BigDecimal equality depends on scale, so this assertion needs the JSON integer 4 to bind
        // to a value equal to 4.toBigDecimal(), which has no fraction digits.
        assertEquals(listOf("createTheme", "acme", "main", CreateThemeRequest("dark", "Dark", spacingUnit = 4.toBigDecimal())),
            send(POST, base, """{"id":"dark","name":"Dark","spacingUnit":4}"""))
        assertEquals(listOf("getTheme", "acme", "main", "dark"), send(GET, "$base/dark"))
        // The q query parameter becomes the last argument of listThemes.
        assertEquals(listOf("listThemes", "acme", "main", "da"), send(GET, "$base?q=da"))
        assertEquals(listOf("updateTheme", "acme", "main", "dark", UpdateThemeRequest(name = "Darker")), send(PATCH, "$base/dark", """{"name":"Darker"}"""))
        assertEquals(listOf("deleteTheme", "acme", "main", "dark"), send(DELETE, "$base/dark"))
    }

    @Test
    fun `templates are created, read, listed, updated, deleted and validate data`() {
        val base = "/tenants/acme/catalogs/main/templates"
        // `node` parses the schema text into an ObjectNode, so the expected request compares the
        // schema as a JSON tree, not as a string.
        assertEquals(listOf("createTemplate", "acme", "main", CreateTemplateRequest("invoice", "Invoice", node("""{"type":"object"}"""))),
            send(POST, base, """{"id":"invoice","name":"Invoice","schema":{"type":"object"}}"""))
        assertEquals(listOf("getTemplate", "acme", "main", "invoice"), send(GET, "$base/invoice"))
        // With no query parameter, listTemplates records null as its fourth argument.
        assertEquals(listOf("listTemplates", "acme", "main", null), send(GET, base))
        assertEquals(listOf("updateTemplate", "acme", "main", "invoice", UpdateTemplateRequest(name = "Bill", forceUpdate = true)),
            send(PATCH, "$base/invoice", """{"name":"Bill","forceUpdate":true}"""))
        assertEquals(listOf("deleteTemplate", "acme", "main", "invoice"), send(DELETE, "$base/invoice"))
        // The validate route answers with valid true. Its recorded call carries the data object,
        // wrapped in a ValidateTemplateDataRequest, after the three ids.
        perform(POST, "$base/invoice/validate", """{"data":{"total":3}}""").andExpect(jsonPath("$.valid").value(true))
        assertEquals(listOf("validateTemplateData", "acme", "main", "invoice", ValidateTemplateDataRequest(node("""{"total":3}"""))), Calls.last)
    }

    @Test
    fun `versions are read, listed, drafted, published and archived`() {
        val base = "/tenants/acme/templates/invoice/variants/default/versions"
        // The spread operator inlines the three ids into each expected list, so the recorded calls
        // are flat lists, not lists that contain an array.
        val ids = arrayOf("acme", "invoice", "default")
        // The version segment "3" arrives as the number 3, not the string "3". A non-numeric
        // segment is refused, as ApiRulesTest shows.
        assertEquals(listOf("getVersion", *ids, 3), send(GET, "$base/3"))
        assertEquals(listOf("listVersions", *ids, "draft"), send(GET, "$base?status=draft"))
        // An empty JSON object binds to an UpdateDraftRequest whose fields all keep their
        // defaults.
        assertEquals(listOf("updateVersion", *ids, 3, UpdateDraftRequest()), send(PATCH, "$base/3", "{}"))
        assertEquals(listOf("publishVersion", *ids, 3, PublishVersionRequest("prod")), send(POST, "$base/3/publish", """{"environmentId":"prod"}"""))
        assertEquals(listOf("archiveVersion", *ids, 3), send(POST, "$base/3/archive"))
    }

    @Test
    fun `stencils and their versions reach their methods`() {
        val base = "/tenants/acme/catalogs/main/stencils"
        val ids = arrayOf("acme", "main", "header")
        // Both filters pass through in order: q "head", then tag "top".
        assertEquals(listOf("listStencils", "acme", "main", "head", "top"), send(GET, "$base?q=head&tag=top"))
        assertEquals(listOf("createStencil", "acme", "main", CreateStencilRequest("header", "Header", tags = listOf("top"))),
            send(POST, base, """{"id":"header","name":"Header","tags":["top"]}"""))
        assertEquals(listOf("getStencil", *ids), send(GET, "$base/header"))
        assertEquals(listOf("updateStencil", *ids, UpdateStencilRequest(description = "Top")), send(PATCH, "$base/header", """{"description":"Top"}"""))
        assertEquals(listOf("deleteStencil", *ids), send(DELETE, "$base/header"))
        // Without a query, listStencilVersions records null as its fifth argument.
        assertEquals(listOf("listStencilVersions", *ids, null), send(GET, "$base/header/versions"))
        // An empty object binds to a default CreateStencilVersionRequest. Without any body,
        // ApiRulesTest shows the argument arrives as null.
        assertEquals(listOf("createStencilVersion", *ids, CreateStencilVersionRequest()), send(POST, "$base/header/versions", "{}"))
        assertEquals(listOf("getStencilVersion", *ids, 2), send(GET, "$base/header/versions/2"))
        assertEquals(listOf("updateStencilDraft", *ids, 2, UpdateStencilDraftRequest()), send(PATCH, "$base/header/versions/2", "{}"))
        // Publish, archive and usage take no body, so their calls end at the version number 2.
        assertEquals(listOf("publishStencilVersion", *ids, 2), send(POST, "$base/header/versions/2/publish"))
        assertEquals(listOf("archiveStencilVersion", *ids, 2), send(POST, "$base/header/versions/2/archive"))
        assertEquals(listOf("getStencilVersionUsage", *ids, 2), send(GET, "$base/header/versions/2/usage"))
        assertEquals(listOf("previewStencilUpgrade", *ids, 2), send(POST, "$base/header/versions/2/upgrade-preview"))
    }

    @Test
    fun `fonts are read and listed`() {
        // Font slugs go in the path after tenant and catalog. The list route takes no filter.
        assertEquals(listOf("getFont", "acme", "main", "noto-sans"), send(GET, "/tenants/acme/catalogs/main/fonts/noto-sans"))
        assertEquals(listOf("listFonts", "acme", "main"), send(GET, "/tenants/acme/catalogs/main/fonts"))
    }

    @Test
    fun `consumers register, are approved, rejected, rotated, updated, read, listed and deleted`() {
        val base = "/tenants/acme/consumers"
        // The lowercase wire value "write" maps to Generation.WRITE. Permissions the request
        // leaves out take their defaults in ConsumerPermissions.
        assertEquals(listOf("registerConsumer", "acme", RegisterConsumerRequest("billing", "Billing", "key", ConsumerPermissions(generation = ConsumerPermissions.Generation.WRITE))),
            send(POST, "$base/register", """{"id":"billing","name":"Billing","publicKey":"key","requestedPermissions":{"generation":"write"}}"""))
        // Approval grants only templates read. The other permission fields fall back to their
        // defaults, so they equal those in a default ConsumerPermissions.
        assertEquals(listOf("approveConsumer", "acme", "billing", ApproveConsumerRequest(ConsumerPermissions(templates = ConsumerPermissions.Templates.READ))),
            send(POST, "$base/billing/approve", """{"grantedPermissions":{"templates":"read"}}"""))
        assertEquals(listOf("rejectConsumer", "acme", "billing", RejectConsumerRequest("unknown")), send(POST, "$base/billing/reject", """{"reason":"unknown"}"""))
        // Rotating the key is the only PUT route here. The new key arrives in a
        // RotatePublicKeyRequest.
        assertEquals(listOf("rotatePublicKey", "acme", "billing", RotatePublicKeyRequest("key2")), send(PUT, "$base/billing/public-key", """{"publicKey":"key2"}"""))
        assertEquals(listOf("updateConsumer", "acme", "billing", UpdateConsumerRequest(status = UpdateConsumerRequest.Status.INACTIVE)),
            send(PATCH, "$base/billing", """{"status":"inactive"}"""))
        assertEquals(listOf("getConsumer", "acme", "billing"), send(GET, "$base/billing"))
        // Without a query, listConsumers gets null for both q and status, then page 0 and size 20.
        assertEquals(listOf("listConsumers", "acme", null, null, 0, 20), send(GET, base))
        // Explicit filters and paging arrive in the order q, status, page, size: "bill", "active",
        // 1, 50.
        assertEquals(listOf("listConsumers", "acme", "bill", "active", 1, 50), send(GET, "$base?q=bill&status=active&page=1&size=50"))
        assertEquals(listOf("deleteConsumer", "acme", "billing"), send(DELETE, "$base/billing"))
    }

    @Test
    fun `documents are generated, tracked, listed, downloaded, deleted, previewed and collected`() {
        val base = "/tenants/acme/documents"
        // UUID(0, 1) is the id the answers carry. The test reuses it as the job and document id in
        // the later paths.
        val id = UUID(0, 1)
        // The single-document answer is expected to report a PENDING job of type SINGLE with a
        // totalCount of 1, under the same requestId.
        perform(POST, "$base/generate", """{"catalogId":"main","templateId":"invoice","data":{"total":3}}""")
            .andExpect(content().json("""{"requestId":"$id","status":"PENDING","jobType":"SINGLE","totalCount":1}"""))
        assertEquals(listOf("generateDocument", "acme", GenerateDocumentRequest("main", "invoice", node("""{"total":3}"""))), Calls.last)
        // Each batch item binds to a BatchGenerationItem, and routingKey "team-a" comes after the
        // item list.
        assertEquals(listOf("generateDocumentBatch", "acme", GenerateBatchRequest(listOf(BatchGenerationItem("main", "invoice", node("{}"))), "team-a")),
            send(POST, "$base/generate/batch", """{"items":[{"catalogId":"main","templateId":"invoice","data":{}}],"routingKey":"team-a"}"""))
        // The same path under jobs is read with GET and cancelled with DELETE. In both cases the
        // UUID text converts back to an equal UUID.
        assertEquals(listOf("getGenerationJobStatus", "acme", id), send(GET, "$base/jobs/$id"))
        assertEquals(listOf("cancelGenerationJob", "acme", id), send(DELETE, "$base/jobs/$id"))
        // The status filter is passed as given ("PENDING"), with the default page 0 and size 20.
        assertEquals(listOf("listGenerationJobs", "acme", "PENDING", 0, 20), send(GET, "$base/jobs?status=PENDING"))
        assertEquals(listOf("listDocuments", "acme", "invoice", "run-7", 0, 20), send(GET, "$base?templateId=invoice&correlationId=run-7"))
        // Asking for PDF makes the download answer with the body text "%PDF". ApiRulesTest checks
        // that the same path also answers in V1.
        perform(GET, "$base/$id", accept = MediaType.APPLICATION_PDF).andExpect(content().string("%PDF"))
        assertEquals(listOf("downloadDocument", "acme", id), Calls.last)
        assertEquals(listOf("deleteDocument", "acme", id), send(DELETE, "$base/$id"))
        // versionId 2 in the preview body binds to the versionId field by name. The other optional
        // fields keep their defaults.
        assertEquals(listOf("previewDocument", "acme", PreviewDocumentRequest("main", "invoice", node("{}"), versionId = 2)),
            send(POST, "$base/preview", """{"catalogId":"main","templateId":"invoice","data":{},"versionId":2}"""))
        // The request sets no headers beyond Accept and Content-Type, yet the call's second
        // argument is "gzip". afterSequence 5 arrives in a CollectRequest.
        assertEquals(listOf("collectGenerationResults", "acme", "gzip", CollectRequest(5)),
            send(POST, "/tenants/acme/generation/collect", """{"afterSequence":5}"""))
    }

    @Test
    fun `ApiUtil writes the example with its content type`() {
        // A bare mock response captures what setExampleResponse writes, with no controller
        // involved.
        val response = MockHttpServletResponse()
        ApiUtil.setExampleResponse(ServletWebRequest(MockHttpServletRequest(), response), V1.toString(), """{"id":"acme"}""")
        // Only the part before ";" is compared, because the written content type may carry a
        // charset parameter. The encoding is checked on its own in the next assertion.
        assertEquals(V1.toString(), response.contentType!!.substringBefore(";"))
        assertEquals("UTF-8", response.characterEncoding)
        assertEquals("""{"id":"acme"}""", response.contentAsString)
    }

    @Test
    fun `models read and write the documented JSON`() {
        // The JSON includes contact, an optional field, to check that it binds next to the
        // required ones.
        val request = json.readValue("""{"id":"billing","name":"Billing","publicKey":"key","requestedPermissions":{"templates":"publish"},"contact":"ops"}""",
            RegisterConsumerRequest::class.java)
        assertEquals(RegisterConsumerRequest("billing", "Billing", "key", ConsumerPermissions(templates = ConsumerPermissions.Templates.PUBLISH), contact = "ops"), request)
        // The JSON gave no consumers permission, so it defaults to NONE.
        assertEquals(ConsumerPermissions.Consumers.NONE, request.requestedPermissions.consumers)

        // The consumer takes the parsed permissions as requested and a separate MANAGE permission
        // as granted. This lets the test read the two back apart in the JSON tree.
        val consumer = ConsumerDto("billing", "acme", "Billing", ConsumerDto.Status.ACTIVE, ConsumerDto.AuthMethod.SELF_SIGNED_JWT,
            request.requestedPermissions, ConsumerPermissions(consumers = ConsumerPermissions.Consumers.MANAGE),
            listOf(ConsumerNodeDto("node-0", T0, "worker")), T0, expiresAt = T0.plusDays(1))
        // Writing to a tree, not a string, lets each field be checked on its own without depending
        // on field order.
        val tree = json.valueToTree<tools.jackson.databind.JsonNode>(consumer)
        // The enum SELF_SIGNED_JWT is written in its hyphenated lowercase wire form.
        assertEquals("self-signed-jwt", tree["authMethod"].asString())
        assertEquals("manage", tree["grantedPermissions"]["consumers"].asString())
        // The node keeps nodeId, lastSeenAt and name in that order, and the time is written as an
        // ISO string, not a number. The comparison is done on the node's text.
        assertEquals("""{"nodeId":"node-0","lastSeenAt":"2026-01-02T03:04:05Z","name":"worker"}""", tree["nodes"][0].toString())
        // Reading the tree back must give an equal ConsumerDto, so every written field binds back
        // to its own property.
        assertEquals(consumer, json.treeToValue(tree, ConsumerDto::class.java))
    }
}
