package app.network;

import com.jalrabex.task.api.Api;

/**
 * The task route service under the name TaskBootstrap and app/bridge use; it is Api.api, built
 * with app.net.ServiceBuilder on the route URL.
 */
public class ApiClient {
    public static final Api service = Api.api;
}
