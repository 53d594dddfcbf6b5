// Stand-in for the app's backend: room auction and music endpoints (registered by BackendServer.main).

class AuctionApi extends BackendServer {
    static void init() {
    }
}
