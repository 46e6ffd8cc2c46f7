/*
 * Boots the whole application on a random port and sends two GET requests to a path under
 * /commerce/promotion that no handler serves. Without credentials the request is expected to get
 * past security and end in 404. With a bearer value that is not a real token, the security chain
 * is expected to reject it first with 401.
 */
package io.lanrara.commerce.promotion;

import static org.assertj.core.api.Assertions.assertThat;

import io.lanrara.MicroPromotionApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * The promotion service starts as its main starts it and answers HTTP through its security chain.
 */
@SpringBootTest(classes = MicroPromotionApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MicroPromotionApplicationTest {

    @Autowired
    TestRestTemplate rest;

    @Test
    void answersThroughTheSecurityChain() {
        // No Authorization header is set, so the only reason for failure left is that no mapping
        // matches the path.
        assertThat(rest.getForEntity("/commerce/promotion/unknown", String.class).getStatusCode().value()).isEqualTo(404);

        HttpHeaders headers = new HttpHeaders();
        // An unparseable bearer value fails the token check before routing, so the same path now
        // yields 401 instead of 404.
        headers.setBearerAuth("not-a-token");
        assertThat(rest.exchange("/commerce/promotion/unknown", HttpMethod.GET, new HttpEntity<>(headers), String.class)
                .getStatusCode().value()).isEqualTo(401);
    }
}
