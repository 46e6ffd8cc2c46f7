/*
 * Maps one repeat cycle that a customer can pick when signing up for a subscription product,
 * stored in T_SUBSCR_PERIOD and cached read-write in the entity-subscription region. The class
 * itself declares the id and the owning Subscription. getId carries @Override because it
 * implements a method declared by one of the three interfaces it implements. Everything else about
 * the cycle comes through those interfaces.
 */
package io.lanrara.commerce.catalog.subscription.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.Priority;
import io.lanrara.common.jpa.domain.template.RepeatPeriod;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 구독 주기 정보
 * - 구독의 반복 주기 정보
 */
@Entity
@Table(name = "T_SUBSCR_PERIOD")
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-subscription")
@Description(name = "구독 주기 정보", comment = "구독 상품을 신청할 때, 선택 가능한 구독 주기")
public class SubscriptionPeriod implements EssentialEntity<SubscriptionPeriod>, Priority<SubscriptionPeriod>,
    RepeatPeriod<SubscriptionPeriod> {

  @Id
  @Description(name = "구독 주기 ID", comment = "구독 주기 시퀀스 ID")
  @IdGenerator
  protected Long id;

  /**
   * With optional = false, the persistence provider treats a period without a Subscription as
   * invalid, so setSubscription must be given a non-null product before persisting. Cascade
   * REFRESH makes refreshing a period also reload its subscription, while persist, merge and
   * remove are never cascaded.
   */
  @ManyToOne(targetEntity = Subscription.class, cascade = CascadeType.REFRESH, optional = false)
  @Description(name = "구독 상품 ID", comment = "구독 상품 정보")
  @JoinColumn(name = "SUBSCRIPTION_ID")
  protected Subscription subscription;

  @Override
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
