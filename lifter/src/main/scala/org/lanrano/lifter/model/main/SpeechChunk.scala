/*
 * Moves speech text into and out of JSON of the form {"text": ...}, and keeps the last chunk that
 * was set.
 */
package org.lanrano.lifter.model.main

import net.liftweb.json._
import JsonDSL._

object SpeechChunk {
  var contents = ""

  /**
   * Matches only a JSON string, so {"text": 1} gives None.
   */
  def unapply(json: JValue) = Some(json \ "text").collect { case JString(text) => text }

  def setContents(chunk: String) = { contents = chunk; chunk }

  def toJson(chunk: String): JValue = "text" -> chunk
}
