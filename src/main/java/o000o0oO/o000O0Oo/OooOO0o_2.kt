package o000o0oO.o000O0Oo

/** A label or message as pages hand it on (a slider's labels, `app.sync.SyncViewModel.message`); no caller reads its members. */
class OooOO0o_2
