/*
 * Supplies the stored catalog state for types marked with the CatalogAware template. It maps a
 * lazy many-to-one association on CATALOG_ID, provides plain accessors, and exposes the catalog's
 * id to the search index as catalogId.
 */
package io.lanrara.commerce.catalog.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

import jakarta.persistence.CascadeType;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.search.mapper.pojo.automaticindexing.ReindexOnUpdate;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexingDependency;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ObjectPath;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.PropertyValue;

@TemplateClass(CatalogAware.class)
public class CatalogAwareImpl implements EnhancedTemplate {
    /**
     * The association is left out of JSON output. It is lazy, so the Catalog row is loaded only
     * when accessed. REFRESH cascades a refresh of this entity to its catalog.
     */
    @JsonIgnore
    @ManyToOne(targetEntity = Catalog.class, fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CATALOG_ID")
    @Description(name = "카탈로그 ID", comment = "카탈로그 정보")
    protected Catalog catalog;

    /**
     * This value is derived from the catalog path. With ReindexOnUpdate.NO, changes reached
     * through catalog do not trigger reindexing of this entity, so catalogId stays current only
     * when the owner itself is reindexed. It is null when no catalog is set.
     */
    @GenericField(name = "catalogId")
    @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "catalog")), reindexOnUpdate = ReindexOnUpdate.NO)
    public Long getCatalogDiscriminator() {
        return getCatalog() != null ? getCatalog().getId() : null;
    }

    public Catalog getCatalog() {
        return catalog;
    }

    @JsonIgnore
    public void setCatalog(final Catalog catalog) {
        this.catalog = catalog;
    }
}
