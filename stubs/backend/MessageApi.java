// Stand-in for the app's backend: messages and share endpoints (registered by BackendServer.main).

class MessageApi extends BackendServer {
    static void init() {
    }
}
