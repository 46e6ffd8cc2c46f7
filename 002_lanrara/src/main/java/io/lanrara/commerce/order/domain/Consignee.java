/*
 * Persists the details of a delivery recipient: name, email, postal address, whether weekend or
 * holiday receipt is possible, and a personal customs ID number. The entity uses JOINED
 * inheritance, so each subclass keeps its own columns in a separate table joined to T_CONSIGNEE by
 * id. Instances are held in the order-entity region of the READ_WRITE second-level cache.
 */
package io.lanrara.commerce.order.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.embedded.Address;
import io.lanrara.common.jpa.domain.embedded.Name;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.SiteAware;

import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 배송 대상이 되는 사람(수취인)에 대한 정보. 서브클래스로 만들어 확장할 수 있도록 합니다.
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "T_CONSIGNEE")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "order-entity")
@Description(name = "수취인 정보", comment = "수취인 정보")
public class Consignee
		implements EssentialEntity<Consignee>, SiteAware<Consignee> {

	/**
	 * Under JOINED inheritance, subclass tables reuse this value as their key to join their rows
	 * to T_CONSIGNEE.
	 */
	@Id
	@IdGenerator
	protected Long id;

	/**
	 * Embedded, so the columns of Name and Address are stored in T_CONSIGNEE itself rather than in
	 * separate tables.
	 */
	@Embedded
	protected Name name;

	@Column(name = "EMAIL_ADDRESS")
	@IndexField
	@Description(name = "EMAIL 주소", comment = "EMAIL 주소")
	protected String emailAddress;

	@Embedded
	protected Address address;

	/**
	 * A Boolean wrapper rather than a primitive, so null means "not specified" and stays distinct
	 * from false.
	 */
	@Column(name = "HOLIDAY_RECEIVABLE")
	@Description(name = "주말/휴일 수령 가능 여부", comment = "주말/휴일 수령이 가능한지 여부")
	protected Boolean holidayReceivable;

	@Column(name = "CUSTOMS_ID_NUMBER")
	@Description(name = "개인 세관 고유 번호", comment = "직구에서 사용되는 개인 세관 고유 번호")
	protected String customsIdNumber;

	@Override
	public Long getId() {
		return id;
	}

	/**
	 * The getters for Name and Address return the entity's own embedded instances, not copies, so
	 * editing them changes this consignee's persisted state.
	 */
	public Name getName() {
		return name;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public Address getAddress() {
		return address;
	}

	public Boolean getHolidayReceivable() {
		return holidayReceivable;
	}

	public String getCustomsIdNumber() {
		return customsIdNumber;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setName(final Name name) {
		this.name = name;
	}

	public void setEmailAddress(final String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public void setAddress(final Address address) {
		this.address = address;
	}

	public void setHolidayReceivable(final Boolean holidayReceivable) {
		this.holidayReceivable = holidayReceivable;
	}

	public void setCustomsIdNumber(final String customsIdNumber) {
		this.customsIdNumber = customsIdNumber;
	}
}
