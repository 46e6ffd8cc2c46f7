/*
 * Stores a titled text message as a JPA entity together with a map of linked asset records, each a
 * FulfillmentMessageAssetXref that points back to it. The message owns those links: saving or
 * deleting it cascades to them, and a link dropped from the map is deleted. The JOINED inheritance
 * strategy lets subclasses keep their own columns in separate tables joined on the id.
 */
package io.lanrara.commerce.order.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.Text;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.SiteAware;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.MapKey;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "T_FULFILLMENT_MESSAGE")
@Cache(region = "fulfillmentMessage-entity", usage = CacheConcurrencyStrategy.READ_WRITE)
@Description(name="수취인 정보", comment = "수취인 정보")
public class FulfillmentMessage implements EssentialEntity<FulfillmentMessage>, SiteAware<FulfillmentMessage> {

    @Id
    @IdGenerator
    protected Long id;

    @Column(name="TITLE")
    protected String title;

    @Column(name="MESSAGE")
    @Text
    protected String message;

    /**
     * Entries are keyed by each link's assetKey property, so two links with the same key collapse
     * to one map entry. The foreign key lives on the link's fulfillmentMessage field, so a link
     * put here also needs setFulfillmentMessage, or it cannot be saved.
     */
    @OneToMany(mappedBy = "fulfillmentMessage", targetEntity = FulfillmentMessageAssetXref.class, cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(region = "fulfillmentMessage-entity", usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    @MapKey(name="assetKey")
    protected Map<String, FulfillmentMessageAssetXref> assets = new HashMap<>();

    @Override
    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, FulfillmentMessageAssetXref> getAssets() {
        return assets;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Replacing the map on a loaded entity discards the collection Hibernate tracks for orphan
     * removal, while changing the map returned by getAssets keeps that tracking.
     */
    public void setAssets(Map<String, FulfillmentMessageAssetXref> assets) {
        this.assets = assets;
    }
}
