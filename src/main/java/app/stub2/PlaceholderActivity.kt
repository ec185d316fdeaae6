/*
 * Declares an activity that adds no members of its own to StubActivity.
 */
package app.stub2

import app.stub.base.StubActivity

class PlaceholderActivity: StubActivity()
