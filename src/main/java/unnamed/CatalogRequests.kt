package unnamed

import com.dordavan.core.domain.model.CatalogRequest

/**
 * A catalog page request by the names CatalogRepository gives its parts (CatalogRequest is Java, so
 * it takes no named arguments): [limit] is the page size, 50 unless given, as CatalogRequest's own
 * defaults have it; no query, no genre, the first page.
 */
fun CatalogRequest(
    providerId: String,
    instanceId: String,
    catalogId: String,
    kind: MediaKind,
    limit: Int = 50,
): CatalogRequest = CatalogRequest(providerId, instanceId, catalogId, kind, null, null, 0, limit)
