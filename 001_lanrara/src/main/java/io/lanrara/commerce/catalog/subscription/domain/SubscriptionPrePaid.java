/*
 * Maps a prepaid discount rule of a subscription product to T_SUBSCR_PREPAID, cached read-write in
 * the entity-subscription region. Each rule ties a Subscription to a minimum count of prepaid
 * subscription cycles and to the Adjustment that describes the discount. The count is in
 * repetitions of the chosen cycle, not in days or months. The class only holds this data and
 * evaluates nothing itself.
 */
package io.lanrara.commerce.catalog.subscription.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.embedded.Adjustment;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.Priority;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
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
 * 선결제 할인 정보
 * - 처음 구독을 시작할 때 선결제를 할 경우 얼마나 할인 할 것인지에 대한 정보
 * - 이때 선결제 단위는 구독 주기에 따른 구독 횟수에 대한 개념이다.
 */
@Entity
@Table(name = "T_SUBSCR_PREPAID")
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-subscription")
@Description(name = "선결제 할인 정보", comment = "처음 구독을 시작할 때 선결제를 할 경우 얼마나 할인 할 것인지에 대한 정보. 이때 선결제 단위는 구독 주기에 따른 구독 횟수에 대한 개념이다.")
public class SubscriptionPrePaid implements EssentialEntity<SubscriptionPrePaid>, Priority<SubscriptionPrePaid> {

  @Id
  @Description(name = "선결제 할인 ID", comment = "선결제 할인 시퀀스 ID")
  @IdGenerator
  protected Long id;

  /**
   * This association is required, because optional = false rejects a missing Subscription. Cascade
   * REFRESH reloads the product whenever this rule is refreshed.
   */
  @ManyToOne(targetEntity = Subscription.class, cascade = CascadeType.REFRESH, optional = false)
  @Description(name = "구독 상품 ID", comment = "구독 상품 정보")
  @JoinColumn(name = "SUBSCRIPTION_ID")
  protected Subscription subscription;

  /**
   * This is a nullable Integer, so an unset threshold stays null rather than 0. For example, 3
   * means that prepaying three cycles is the smallest purchase that earns the discount.
   */
  @Column(name = "MARGINAL_TIMES")
  @Description(name = "최소 횟수", comment = "할인 받을 수 있는 최소 횟수")
  protected Integer marginalTimes;

  /**
   * The Adjustment's fields are stored as columns of this same table, not in a table of their own.
   */
  @Embedded
  protected Adjustment adjustment;

  @Override
  public Long getId() {
    return id;
  }

  public Subscription getSubscription() {
    return subscription;
  }

  public Integer getMarginalTimes() {
    return marginalTimes;
  }

  public Adjustment getAdjustment() {
    return adjustment;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setSubscription(final Subscription subscription) {
    this.subscription = subscription;
  }

  public void setMarginalTimes(final Integer marginalTimes) {
    this.marginalTimes = marginalTimes;
  }

  public void setAdjustment(final Adjustment adjustment) {
    this.adjustment = adjustment;
  }
}
