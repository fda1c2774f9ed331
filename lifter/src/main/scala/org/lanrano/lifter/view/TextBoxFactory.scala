package org.lanrano.lifter.view

object TextBoxFactory {
  def makeBox(text: String, id: String, readOnly: Boolean) =
    <textarea id={id} readonly={if (readOnly) "readonly" else null}>{text}</textarea>
}
