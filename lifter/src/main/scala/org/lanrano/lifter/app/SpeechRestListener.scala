package org.lanrano.lifter.app

import org.lanrano.lifter.model.main._

import net.liftweb._
	import http._
		import rest._
		
import net.liftweb.json.JsonDSL._

/**
 *  This is an implementation of a rest listener as a dispatch chain.
 *
 *  Handles JSON puts to "speech", answering with the chunk as JSON.
 */
object SpeechRestListener extends RestHelper {
  serve {
    // Only JSON PUTs to "speech" whose body SpeechChunk's extractor accepts match; other requests
    // fall through.
    case JsonPut("speech" :: Nil, SpeechChunk(chunk) -> _ ) =>
                        SpeechChunk.toJson(SpeechChunk.setContents( chunk ))
  }
}
