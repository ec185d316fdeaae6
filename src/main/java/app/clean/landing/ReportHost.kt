package app.clean.landing

/** The report page whose list hands its taps to [ReportItemClickListener]. */
interface ReportHost {
    val fragment: ReportLandingFragment
}
