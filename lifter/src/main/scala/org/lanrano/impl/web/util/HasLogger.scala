/*
 * Mixes in a logger named after the runtime class, built on first use.
 */
package org.lanrano.impl.web.util

import net.liftweb.common.Logger

trait HasLogger {
  lazy val myLogger = Logger(getClass)
}
