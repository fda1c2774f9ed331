package org.lanrano.lifter

import app.SpeechRestListener
import comet.ControlActor
import model.main._
import net.liftweb._
import common.Full
import http._
import json._
import json.JsonDSL._
import mocks.MockHttpServletRequest
import mockweb.MockWeb._
import org.apache.felix.framework.Felix
import org.junit._
import Assert._
import org.osgi.framework.Bundle._

class LifterTest {
  @Test def bundleStartsAndStops(): Unit = {
    val felix = new Felix(null)
    felix.start()
    val bundle = felix.getBundleContext.installBundle("reference:file:target/classes")
    bundle.start()
    assertEquals(ACTIVE, bundle.getState)
    bundle.stop()
    assertEquals(RESOLVED, bundle.getState)
    felix.stop()
  }

  @Test def speechAnswersTheChunkOfAJsonPut(): Unit = {
    def put(body: JValue) = {
      val request = new MockHttpServletRequest("/speech")
      request.method = "PUT"
      request.body = body
      testReq(request)(SpeechRestListener.lift(_).map(_().openOrThrowException("").toResponse.asInstanceOf[InMemoryResponse].data))
    }
    assertEquals(("text" -> "hi"): JValue, parse(new String(put("text" -> "hi").get)))
    assertEquals(None, put("text" -> 1))
  }

  @Test def slotShowsTheChangesOfItsSessionAndSlot(): Unit = testS("/") {
    val session = S.session.openOrThrowException("")
    var updates = List[Any]()
    val actor = new ControlActor {
      initCometActor(CometCreationInfo("", Full("1"), <p id="slot1"/>, Map.empty, session))
      override def partialUpdate(cmd: => js.JsCmd) = updates ::= cmd
    }
    val change = ControlChange(session.uniqueId, 1, <b/>)
    PageCommander ! change
    List(change.copy(sessionId = ""), change.copy(slotNum = 2), change).foreach(actor.lowPriority)
    assertEquals(List(js.JsCmds.SetHtml("slot1", <b/>)), updates)
    Thread.sleep(500)
    assertEquals(Full(<p id="slot1"><b/></p>).toString, actor.render.xhtml.toString)
  }
}
