/*
 * Latitude and longitude are boxed Doubles, so either part can be unset. The all-args constructor
 * takes latitude first, then longitude, following the field order.
 */
package io.lanrara.common.jpa.domain.embedded;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Geographic position in decimal degrees.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Embeddable
public class Coordinate implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "LATITUDE")
    protected Double latitude;

    @Column(name = "LONGITUDE")
    protected Double longitude;
}
