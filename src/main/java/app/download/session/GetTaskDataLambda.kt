package app.download.session

/**
 * Lambda used by speed test to get task data.
 */
internal class GetTaskDataLambda(private val viewModel: NetworkTestViewModel) {

    suspend fun invoke(): Boolean {
        viewModel.testNetDelay()
        viewModel.progressLive.o0o0000o(30f)
        return true
    }
}
