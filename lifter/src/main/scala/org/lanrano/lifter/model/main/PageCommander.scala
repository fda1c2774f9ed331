/*
 * Holds the latest markup for each session and slot in one shared actor, and passes every change
 * on to the registered listeners.
 */
package org.lanrano.lifter.model.main

import net.liftweb.actor.LiftActor
import net.liftweb.http.ListenerManager
import scala.xml.NodeSeq

case class ControlChange(sessionId: String, slotNum: Int, markup: NodeSeq)

object PageCommander extends LiftActor with ListenerManager {
  @volatile private var markups = Map[(String, Int), NodeSeq]()

  def createUpdate = markups

  def getMarkup(sessionId: String, slotNum: Int) = markups.getOrElse((sessionId, slotNum), NodeSeq.Empty)

  override def lowPriority = {
    case change: ControlChange =>
      // The map is stored before the broadcast, so listeners that read getMarkup or createUpdate
      // already see the new markup.
      markups += (change.sessionId, change.slotNum) -> change.markup
      sendListenersMessage(change)
  }
}
