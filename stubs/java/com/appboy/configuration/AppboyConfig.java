// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): the SDK configuration that Appboy.configure keeps. Written from
// the app's callers.
package com.appboy.configuration;

public class AppboyConfig {
    private final String apiKey;

    AppboyConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    String apiKey() {
        return apiKey;
    }

    public static class Builder {
        private String apiKey;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig(apiKey);
        }
    }
}
