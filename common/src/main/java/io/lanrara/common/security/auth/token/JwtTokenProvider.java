package io.lanrara.common.security.auth.token;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.crypto.SecretKey;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.stereotype.Component;

/**
 * Issues and reads the HMAC-signed JWTs the services accept. The key comes from
 * {@code platform.config.security.jwt-secret}: base64 of at least 32 bytes, or plain text of at
 * least 32 bytes.
 */
@Slf4j
@Component
public class JwtTokenProvider {

    public static final String SECRET_SETTING = "platform.config.security.jwt-secret";
    public static final String ROLES_CLAIM = "roles";

    private static final int MIN_KEY_BYTES = 32;

    private final SecretKey key;

    /**
     * The key is built once at startup, and a secret shorter than 32 bytes stops startup. Changing
     * the setting makes every token signed with the old key fail validation.
     */
    public JwtTokenProvider(
            @Value("${" + SECRET_SETTING + ":lanrara-local-development-only-jwt-secret}") String secret) {
        this.key = Keys.hmacShaKeyFor(toKeyBytes(secret));
    }

    /**
     * A token for the subject carrying the roles, valid for the given number of seconds.
     */
    public String createToken(String subject, Collection<String> roles, long validitySeconds) {
        // Zero or a negative validity would produce a token that is already expired when issued.
        if (validitySeconds <= 0) {
            throw new IllegalArgumentException("Token validity must be positive");
        }
        final Date now = new Date();
        // Roles are copied, so later changes to the caller's collection do not reach the token,
        // and a null role element throws. Expiry example: 3600 seconds gives 3,600,000 ms after
        // now. The HMAC algorithm follows the key length: 32 to 47 bytes gives HS256, 48 to 63
        // gives HS384, and 64 or more gives HS512.
        return Jwts.builder()
                .subject(subject)
                .claim(ROLES_CLAIM, roles == null ? List.of() : List.copyOf(roles))
                .issuedAt(now)
                .expiration(new Date(now.getTime() + validitySeconds * 1000L))
                .signWith(key)
                .compact();
    }

    /**
     * The authentication a valid token stands for: the subject as principal name and the roles
     * claim as authorities. Throws {@link JwtException} for a token that does not verify.
     */
    public Authentication getAuthentication(String token) {
        final Claims claims = parse(token);
        final Object roles = claims.get(ROLES_CLAIM);
        // A roles claim that is not a JSON array yields no authorities. Each element is used as
        // given through String.valueOf, with no prefix added, so 5 becomes "5".
        final List<GrantedAuthority> authorities = roles instanceof Collection<?> values
                ? values.stream().map(String::valueOf).<GrantedAuthority>map(SimpleGrantedAuthority::new).toList()
                : List.of();
        // The password is empty because the token replaces credentials. User rejects a null or
        // empty name, which validateToken rules out beforehand.
        final User principal = new User(claims.getSubject(), "", authorities);
        // The token is kept as the credentials; the three-argument constructor marks the
        // authentication as authenticated.
        return new UsernamePasswordAuthenticationToken(principal, token, authorities);
    }

    /**
     * True for a well-formed, correctly signed, unexpired token with a subject.
     */
    public boolean validateToken(String token) {
        try {
            final Claims claims = parse(token);
            // A correctly signed token whose subject is missing or blank still counts as invalid.
            return claims.getSubject() != null && !claims.getSubject().isBlank();
        } catch (JwtException | IllegalArgumentException e) {
            log.debug("Invalid token: {}", e.getMessage());
            return false;
        }
    }

    private Claims parse(String token) {
        // A new parser is built on each call; parseSignedClaims rejects unsigned tokens and
        // expired ones.
        return Jwts.parser().verifyWith(key).build().parseSignedClaims(token).getPayload();
    }

    private static byte[] toKeyBytes(String secret) {
        if (secret == null || secret.isBlank()) {
            throw new IllegalStateException(SECRET_SETTING + " must not be blank");
        }
        try {
            // The value is decoded as base64 first. A 44-character base64 text decodes to 32 bytes
            // and is used decoded. A 40-character one decodes to only 30 bytes and falls through,
            // so its 40 text bytes become the key.
            final byte[] decoded = Base64.getDecoder().decode(secret.trim());
            if (decoded.length >= MIN_KEY_BYTES) {
                return decoded;
            }
        } catch (IllegalArgumentException e) {
            // Not base64: the text itself is the key.
        }
        // The plain-text key uses the untrimmed string, while base64 decoding used the trimmed
        // one.
        final byte[] plain = secret.getBytes(StandardCharsets.UTF_8);
        if (plain.length < MIN_KEY_BYTES) {
            throw new IllegalStateException(SECRET_SETTING + " must hold at least " + MIN_KEY_BYTES + " bytes");
        }
        return plain;
    }
}
