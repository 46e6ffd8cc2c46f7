/*
 * Gives an implementing type optional catalog ownership. The defaults store nothing and report no
 * catalog, so the discriminator stays null until an implementer overrides both accessors.
 */
package io.lanrara.commerce.catalog.domain;

import io.lanrara.common.jpa.domain.template.CatalogDiscriminator;
import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

public interface CatalogAware<T> extends ClassTransformTarget, CatalogDiscriminator {
    default Catalog getCatalog() {
        return null;
    }

    default void setCatalog(Catalog catalog) {

    }

    default Long getCatalogDiscriminator() {
        return getCatalog() != null ? getCatalog().getId() : null;
    }

    default T withCatalog(Catalog catalog) {
        setCatalog(catalog);
        // This cast is unchecked, so T must be the implementing type for chained calls to be typed
        // correctly.
        return (T) this;
    }
}
