/*
 * Maps the link between a subscription product and an asset to table T_SUBSCR_ASSET_XREF, kept in
 * Hibernate's read-write second-level cache region entity-subscription, which the other
 * subscription entities also use. The JOINED inheritance strategy means any subclass entity stores
 * its own columns in a separate table joined on this id. The class declares the generated id and
 * the owning Subscription; the rest of its contract comes from the Priority, SiteAware and
 * AssetMapping interfaces it implements.
 */
package io.lanrara.commerce.catalog.subscription.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.AssetMapping;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.jpa.domain.template.SiteAware;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 애드온 상품과 Asset 연결 정보
 */
@Entity
@Table(name = "T_SUBSCR_ASSET_XREF")
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-subscription")
@Description(name = "애드온 상품과 ASSET 연결 정보", comment = "애드온 상품에서 사용되는 ASSET 대한 연결 정보를 관리한다.")
public class SubscriptionAssetXref implements Serializable, Priority<SubscriptionAssetXref>,
    SiteAware<SubscriptionAssetXref>, AssetMapping<SubscriptionAssetXref> {

  @Id
  @Description(name = "매핑 ID", comment = "ASSET 매핑 ID")
  @IdGenerator
  protected Long id;

  /**
   * Many link rows may point at the same Subscription through the SUBSCRIPTION_ID foreign key.
   * Unlike the period and prepaid mappings, this association is not marked non-optional and
   * cascades nothing.
   */
  @ManyToOne(targetEntity = Subscription.class)
  @JoinColumn(name = "SUBSCRIPTION_ID")
  @Description(name = "구독 상품 ID", comment = "ASSET 이 사용되는 구독 상품 정보")
  protected Subscription subscription;

  public Long getId() {
    return id;
  }

  public Subscription getSubscription() {
    return subscription;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setSubscription(final Subscription subscription) {
    this.subscription = subscription;
  }
}
