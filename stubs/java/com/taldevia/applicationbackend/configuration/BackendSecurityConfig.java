// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.configuration;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.HttpStatusEntryPoint;
import org.springframework.security.web.authentication.preauth.AbstractPreAuthenticatedProcessingFilter;
import org.springframework.security.web.authentication.preauth.PreAuthenticatedAuthenticationToken;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Stateless security: the login route and the API documentation are open, every other /api call
 * needs the header "Authorization: Bearer &lt;token&gt;".
 */
public class BackendSecurityConfig extends WebSecurityConfigurerAdapter {

    /** The header prefix of a token */
    private static final String BEARER = "Bearer ";

    /** The provider that resolves a token to its user */
    @Resource(name = "tokenAuthenticationProvider")
    private AuthenticationProvider tokenAuthenticationProvider;

    @Override
    protected void configure(final AuthenticationManagerBuilder anAuthenticationBuilder) {
        anAuthenticationBuilder.authenticationProvider(tokenAuthenticationProvider);
    }

    @Override
    protected void configure(final HttpSecurity aHttp) throws Exception {
        final AuthenticationManager anAuthenticationManager = authenticationManager();
        aHttp.csrf().disable()
            .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS).and()
            .exceptionHandling().authenticationEntryPoint(new HttpStatusEntryPoint(HttpStatus.UNAUTHORIZED)).and()
            .addFilterBefore(new OncePerRequestFilter() {
                @Override
                protected void doFilterInternal(final HttpServletRequest aRequest, final HttpServletResponse aResponse, final FilterChain aChain) throws ServletException, IOException {
                    final String aHeader = aRequest.getHeader("Authorization");
                    if ((aHeader != null) && aHeader.startsWith(BEARER)) {
                        final String aToken = aHeader.substring(BEARER.length()).trim();
                        try {
                            SecurityContextHolder.getContext().setAuthentication(anAuthenticationManager.authenticate(new PreAuthenticatedAuthenticationToken(aToken, aToken)));
                        } catch (AuthenticationException e) {
                            SecurityContextHolder.clearContext();
                        }
                    }
                    aChain.doFilter(aRequest, aResponse);
                }
            }, AbstractPreAuthenticatedProcessingFilter.class)
            .authorizeRequests()
            .antMatchers(HttpMethod.POST, "/api/connection/login").permitAll()
            .antMatchers("/api/**").authenticated()
            .anyRequest().permitAll();
    }
}
