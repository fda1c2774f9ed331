package org.lanrano.lifter.comet

import net.liftweb.http.CometActor
import org.lanrano.lifter.model.main.PageCommander
import org.lanrano.impl.web.util.HasLogger
import net.liftweb.http.S
import net.liftweb.common.Full
import net.liftweb.http.js.JsCmds
import net.liftweb.http.RenderOut
import org.lanrano.lifter.model.main.ControlChange
import org.lanrano.lifter.view.TextBoxFactory
import net.liftweb.http.CometListener

class ControlActor extends CometActor with CometListener with HasLogger {

  final val SLOT_ID_PREFIX = "slot"
  
  /**
   * The slot number is taken from the actor's name; no name gives -1, and a non-numeric name
   * throws.
   */
  lazy val slotNum : Int = {  name.openOr("-1").toInt }
  
  /**
   * Slot 3 gives "slot3", the element id that updates target.
   */
  lazy val slotId = SLOT_ID_PREFIX + slotNum

  lazy val mySessionId : String = S.session match {
      case Full(liftSession) => {
          liftSession.uniqueId
      }
      case _                 => "" 
    }
  
  // From the CometListener trait
  // Tells ListenerManager what messages to dispatch to us (in our "lowPriority" handler).
  def registerWith = PageCommander

	// We get our actual update messages (from PageCommander), so all we do here 
	// is change the display. 
  override def lowPriority : PartialFunction[Any, Unit] = {

    // Every listener gets every ControlChange, so only those for this session and slot are
    // applied.
    case controlChange: ControlChange if (controlChange.sessionId == mySessionId && controlChange.slotNum == slotNum) => {
          partialUpdate(JsCmds.SetHtml(slotId, controlChange.markup))
    }
    // Any other non-null message is accepted and ignored
    case _: AnyRef => 
  }
  def render : RenderOut = {
    // Empty means S.session was not Full when first read.
    if (mySessionId.isEmpty()) {
      myLogger.error("ControlActor cannot get sessionId, not rendering!")
      TextBoxFactory.makeBox("ControlActor cannot get sessionId, not rendering!", "", true)
    } else {
		("#"+slotId+" *") #> PageCommander.getMarkup(mySessionId, slotNum)
    }
  }
}
