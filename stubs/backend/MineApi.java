// Stand-in for the app's backend: mine and settings endpoints (registered by BackendServer.main).

class MineApi extends BackendServer {
    static void init() {
    }
}
