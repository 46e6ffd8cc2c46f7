/*
 * Maps a user-defined extra attribute of a subscription product to table T_SUBSCR_ATTR, cached
 * read-write in the entity-subscription region. The class declares no value columns of its own
 * beyond the generated id and the owning Subscription. Whatever else it must provide comes from
 * the Attribute interface it implements.
 */
package io.lanrara.commerce.catalog.subscription.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.Attribute;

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
 * 애드온 상품의 추가 속성 정보
 */
@Entity
@Table(name = "T_SUBSCR_ATTR")
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-subscription")
@Description(name = "애드온 상품의 추가 속성 정보", comment = "애드온 상품의 기본 정보 외에 사용자 정의로 추가된 정보")
public class SubscriptionAttribute implements Serializable, Attribute<SubscriptionAttribute> {

  @Id
  @Description(name = "추가 속성 ID", comment = "추가 속성 시퀀스")
  @IdGenerator
  protected Long id;

  /**
   * Stored as the SUBSCRIPTION_ID foreign key. The mapping leaves the association optional, so the
   * setter's null is accepted by the mapping and leaves the attribute unattached.
   */
  @ManyToOne(targetEntity = Subscription.class)
  @JoinColumn(name = "SUBSCRIPTION_ID")
  @Description(name = "구독 상품 ID", comment = "추가 속성 값이 연결된 구독 상품 ID")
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
