// Stand-in for the app's backend: posts (dynamics) and user profile endpoints (registered by BackendServer.main).

class PostApi extends BackendServer {
    static void init() {
    }
}
