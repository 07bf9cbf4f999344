/*
 * Holds the `liuli.api-url` property as a Spring component; when the property is unset, `apiUrl`
 * is null.
 */
package com.af.v4.system.common.liuli.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class LiuLiClientConfig {

    @Value("${liuli.api-url:#{null}}")
    private String apiUrl;

    public String getApiUrl() {
        return apiUrl;
    }

}
