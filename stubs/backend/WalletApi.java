// Stand-in for the app's backend: wallet and guild (family) endpoints (registered by BackendServer.main).

class WalletApi extends BackendServer {
    static void init() {
    }
}
