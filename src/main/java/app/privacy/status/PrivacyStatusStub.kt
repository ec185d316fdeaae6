/*
 * An empty class whose only trait is that it implements ServiceMarker.
 */
package app.privacy.status

import app.base.ServiceMarker

class PrivacyStatusStub : ServiceMarker
