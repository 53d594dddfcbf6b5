// Stand-in for the app's backend: room management extras (turntable, games, red packets, wishes, heart-beat) endpoints (registered by BackendServer.main).

class RoomExtraApi extends BackendServer {
    static void init() {
    }
}
