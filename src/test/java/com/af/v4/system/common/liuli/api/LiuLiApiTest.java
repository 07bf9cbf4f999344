/*
 * Checks that `LiuLiApi`, taken from a fresh Spring context that scans the liuli package, takes
 * its base URL from the `liuli.api-url` system property and builds each openapi endpoint URL on
 * it.
 */
package com.af.v4.system.common.liuli.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class LiuLiApiTest {

    private static LiuLiApi api(String url) {
        // System properties are JVM-wide, so without this a value set by an earlier call would
        // leak into a call with null.
        System.clearProperty("liuli.api-url");
        if (url != null) {
            System.setProperty("liuli.api-url", url);
        }
        return new AnnotationConfigApplicationContext("com.af.v4.system.common.liuli").getBean(LiuLiApi.class);
    }

    @Test
    void apiUrl() {
        assertEquals("http://config-server.example:31467/api", api(null).getApiUrl());
        // An empty property counts as set, so it comes back unchanged instead of the default.
        assertEquals("", api("").getApiUrl());
    }

    @Test
    void endpointUrls() {
        LiuLiApi api = api("http://127.0.0.1:18080/gateway");
        // Each endpoint is the base URL plus `/af-liuli/logic/openapi/` plus the operation name.
        String path = "http://127.0.0.1:18080/gateway/af-liuli/logic/openapi/";
        assertEquals(List.of(path + "getConfigByClientV2", path + "batchGetConfigByClient", path + "parseConfigByClientV2",
                path + "uploadErrorLog", path + "uploadTableInfo", path + "uploadHeartBeat", path + "saveApplicationInfo",
                path + "checkV4Version"),
                List.of(api.getConfigUrl(), api.getBatchConfigUrl(), api.getParseConfigUrl(), api.getUploadErrorLogUrl(),
                        api.getUploadTableInfoUrl(), api.getUploadHeartbeatUrl(), api.getSaveApplicationInfoUrl(),
                        api.getCheckV4VersionUrl()));
    }

}
