(ns rads.kafka.transit.MsgpackMessageFormatter
  (:require [rads.kafka.transit.util :as util])
  (:import (java.io PrintStream)
           (org.apache.kafka.clients.consumer ConsumerRecord)
           (rads.kafka.transit MsgpackMessageFormatter)))

(defn -init-state []
  [[] (atom nil)])

(defn -init [^MsgpackMessageFormatter this props]
  (reset! (.state this) props))

(defn -writeTo [this ^ConsumerRecord record ^PrintStream output]
  (.println output (pr-str (util/deserialize (.value record)))))

(defn -close [this])
