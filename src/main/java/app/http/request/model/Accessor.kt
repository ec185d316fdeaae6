package app.http.request.model

/** Display mode of a request, parsed from its config name by `ViewStateHelper.parseMode`; [onEmptyState] when unset. */
enum class Accessor {
    onEmptyState, DEFAULT, ALPHA, BETA, GAMMA, DELTA, EPSILON, ZETA, ETA, THETA, IOTA, KAPPA, LAMBDA, MU, NU
}
