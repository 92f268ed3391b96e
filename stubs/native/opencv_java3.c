/* Stand-in for OpenCV's Java bindings library (not served): Feature and Effect load it first; the
 * makeup SDK stand-in's natives live in venus.c, so this library holds nothing. */
