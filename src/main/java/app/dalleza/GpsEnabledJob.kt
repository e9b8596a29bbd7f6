package app.dalleza

class GpsEnabledJob(private val viewModel: GpsConnectionGuideFragment) {

    suspend fun run() {
        // Refreshing afterwards makes the guide show the new GPS state.
        viewModel.gpsEnabledHandler.requestGpsEnabled()
        viewModel.guideViewModel.refresh()
    }
}
