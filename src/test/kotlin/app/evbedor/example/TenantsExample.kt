/*
 * Runs TenantsApi as a small in-memory server: tenants live in a sorted concurrent map keyed by
 * id. Create fails with 409 when the id is taken, get, update and delete answer 404 for an unknown
 * id, and list filters by name before cutting out one page. Nothing is kept once the process
 * stops.
 */
package app.evbedor.example

import app.evbedor.api.TenantsApi
import app.evbedor.api.model.CreateTenantRequest
import app.evbedor.api.model.TenantDto
import app.evbedor.api.model.TenantListResponse
import app.evbedor.api.model.UpdateTenantRequest
import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.runApplication
import org.springframework.http.HttpStatus
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.RestController
import java.time.OffsetDateTime
import java.util.concurrent.ConcurrentSkipListMap

/**
 * A short server built on the library: TenantsApi kept in memory. It listens on the setting
 * server.port, 8080 when unset. Start it with `mvn -q spring-boot:test-run` (see README.md).
 */
@SpringBootApplication
class TenantsExample

fun main(args: Array<String>) {
    runApplication<TenantsExample>(*args)
}

@RestController
class InMemoryTenantsController : TenantsApi {
    /**
     * Sorted by id, so listTenants returns tenants in id order; the concurrent map lets
     * simultaneous requests read and write it without external locking.
     */
    private val tenants = ConcurrentSkipListMap<String, TenantDto>()

    override fun createTenant(createTenantRequest: CreateTenantRequest): ResponseEntity<TenantDto> {
        val tenant = TenantDto(createTenantRequest.id, createTenantRequest.name, OffsetDateTime.now())
        // putIfAbsent checks and inserts in one atomic step, so of two creates with the same id
        // only the first is stored and the second gets 409.
        if (tenants.putIfAbsent(tenant.id, tenant) != null) return ResponseEntity.status(HttpStatus.CONFLICT).build()
        return ResponseEntity.status(HttpStatus.CREATED).body(tenant)
    }

    override fun deleteTenant(tenantId: String): ResponseEntity<Unit> =
        if (tenants.remove(tenantId) != null) ResponseEntity.noContent().build() else ResponseEntity.notFound().build()

    override fun getTenant(tenantId: String): ResponseEntity<TenantDto> = found(tenants[tenantId])

    override fun listTenants(q: String?, page: Int, size: Int): ResponseEntity<TenantListResponse> {
        val matching = tenants.values.filter { q == null || it.name.contains(q, ignoreCase = true) }
        // page counts from zero; with 5 matches and size 2, page 2 drops 4 and keeps 1.
        val items = matching.drop(page * size).take(size)
        // The last field rounds the page count up: (5 + 2 - 1) / 2 = 3 pages for 5 matches.
        return ResponseEntity.ok(TenantListResponse(items, page, size, matching.size.toLong(), (matching.size + size - 1) / size))
    }

    override fun updateTenant(tenantId: String, updateTenantRequest: UpdateTenantRequest): ResponseEntity<TenantDto> =
        found(tenants.computeIfPresent(tenantId) { _, tenant -> tenant.copy(name = updateTenantRequest.name ?: tenant.name) })

    private fun found(tenant: TenantDto?): ResponseEntity<TenantDto> =
        if (tenant != null) ResponseEntity.ok(tenant) else ResponseEntity.notFound().build()
}
