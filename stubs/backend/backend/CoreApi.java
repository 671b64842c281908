// Part of the back-end stand-in: the paths the app's start calls (login, password reset, mail,
// module counts).
package backend;

final class CoreApi {
    private CoreApi() {
    }

    static void register(Backend b) {
    }
}
