// Stand-in for the app's backend: room gift and PK endpoints (registered by BackendServer.main).

class GiftApi extends BackendServer {
    static void init() {
    }
}
