/*
 * Configures Lift at startup: it scans org.lanrano.lifter and routes requests through
 * SpeechRestListener.
 */
package bootstrap.liftweb

import net.liftweb.http.LiftRules
import org.lanrano.lifter.app.SpeechRestListener

class Boot {
  def boot(): Unit = {
    LiftRules.addToPackages("org.lanrano.lifter")
    LiftRules.dispatch.append(SpeechRestListener)
  }
}
